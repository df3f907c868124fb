/*
 * Builds command settings and links each built copy back to its builder. create() starts with
 * enabled true and flags 0. build() first checks through AccountContent.failUnless that parent is
 * not null; a non-null parent of another type makes the cast throw ClassCastException. It then
 * returns a new instance whose parent is this builder.
 */
package unnamed;

/** Holds the execute parameter and resources; {@link #build()} requires the execute parameter. */
public final class CommandBuilder {

    public Resource[] resources;
    public boolean enabled;
    public short flags;
    public Object parent;

    public CommandBuilder() {}

    public static CommandBuilder create() {
        CommandBuilder builder = new CommandBuilder();
        builder.enabled = true;
        builder.flags = 0;
        return builder;
    }

    public CommandBuilder build() {
        AccountContent.failUnless("execute parameter required", (ExecuteParameter) this.parent != null);
        var x = this.resources;
        var y = this.enabled;
        var z = this.flags;
        var copy = new CommandBuilder();
        copy.parent = this;
        copy.resources = x;
        // The copy is enabled only when resources is non-null; resources null with enabled true
        // gives false.
        copy.enabled = x != null && y;
        copy.flags = z;
        return copy;
    }

}
