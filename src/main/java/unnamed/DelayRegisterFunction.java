/*
 * Registers a delay with a select. A delay time of zero or less sets select.j at once. A positive
 * time schedules a TaskRunner on the select's context through ComposableLambdaFactory.C(context).A
 * and stores the result in select.h.
 */
package unnamed;

public final class DelayRegisterFunction extends hl1 implements xk1 {
    public static final DelayRegisterFunction REGISTER = new DelayRegisterFunction(3, d53.class, "register", "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    @Override
    public final Object b(Object delayArg, Object selectArg, Object ignored) {
        d53 delay = (d53) delayArg;
        gg4 select = (gg4) selectArg;
        long timeMillis = delay.a;
        te5 unit = te5.a;
        // Example: a = 0 or a = -5 takes this branch and schedules nothing.
        if (timeMillis <= 0) {
            select.j = unit;
            return unit;
        }
        TaskRunner onTimeout = new TaskRunner(select, delay, (byte) 27);
        select.getClass();
        xh0 context = select.f;
        select.h = ComposableLambdaFactory.C(context).A(timeMillis, onTimeout, context);
        return unit;
    }

    public DelayRegisterFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
