/*
 * One-argument callback whose behaviour is chosen by kind, with index and two captured objects as
 * inputs; the three constructors differ only in argument order. Kind 0 cleans a text entry in a
 * list, kind 1 updates a flag for the current pager page, kind 3 resets a counter and a progress
 * value, and other kinds throw.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import java.util.ArrayList;
import java.util.List;

public final class SwitchLambda implements Callback3 {

    public final byte kind;
    public final int index;
    public final Object first;
    public final Object second;

    public SwitchLambda(int index, Object first, InstallFlag second, byte kind) {
        this.kind = kind;
        this.index = index;
        this.first = first;
        this.second = second;
    }

    public SwitchLambda(Object first, int index, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.index = index;
        this.second = second;
    }

    public SwitchLambda(Object first, Object second, int index, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                Callback3 util = (Callback3)first;
                List list = (List) second;
                String s = (String) obj;
                // Forces a NullPointerException on null input.
                s.getClass();
                ArrayList updated = ListUtils.toMutableList(list);
                StringBuilder stringbuilder = new StringBuilder();
                int j = s.length();
                // Keeps only digits, '+', '-' and spaces, so "+1 (555) 12-34" becomes "+1 555
                // 12-34". The result then passes through Strings.take with 20 and is stored at
                // index in a copy of the list, which is handed to the first callback.
                for(int k = 0; k < j; k++)
                {
                    char c = s.charAt(k);
                    if(c != '+' && c != ' ' && c != '-' && !Character.isDigit(c))
                    {
                        continue;
                    }
                    stringbuilder.append(c);
                }

                updated.set(index, Strings.take(20, stringbuilder.toString()));
                util.invoke(updated);
                return UnitValue.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.pager.PagerState state = (androidx.compose.foundation.pager.PagerState)first;
                InstallFlag mutablestate = (InstallFlag)second;
                boolean flag = ((Boolean) obj).booleanValue();
                // Events from pages other than the current one are ignored.
                if (index == state.getCurrentPage()) {
                    mutablestate.setValue(Boolean.valueOf(flag));
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.MutableIntState counter = (androidx.compose.runtime.MutableIntState)first;
                MutableFloatState progress = (MutableFloatState)second;
                Vector features = (Vector)obj;
                // Whatever vector arrives, the counter takes this callback's index and progress
                // restarts at zero.
                counter.setIntValue(index);
                progress.setFloatValue(0.0f);
                return UnitValue.INSTANCE;
            }
            default:
                // Kind 2 and any unknown kind end here.
                throw new IllegalStateException("kind " + kind);
        }

    }
}
