/*
 * Builds messages from a mutable working copy. The constructor rejects a mutable default instance
 * and starts from a fresh mutable instance of it. buildPartial freezes the working copy through
 * its registry schema and returns it. build also throws MessageNotInitializedException when
 * MutableMessage.isInitialized fails. After a build, copyOnWrite replaces the frozen message with
 * a new mutable instance merged from it, so later edits go to a copy. clone hands the built
 * message to a new builder obtained from dynamicMethod(5).
 */
package unnamed;

public abstract class AbstractMessageBuilder implements Cloneable {
    public final MutableMessage defaultInstance;
    public MutableMessage message;

    public AbstractMessageBuilder(MutableMessage mutableMessage) {
        this.defaultInstance = mutableMessage;
        if (mutableMessage.isMutable()) {
            ErrorLog.fail("Default instance must be immutable.");
            // If ErrorLog.fail returns, throw null raises a NullPointerException, so no builder is
            // ever made from a mutable default.
            throw null;
        }
        this.message = mutableMessage.newMutableInstance();
    }

    public final MutableMessage build() {
        MutableMessage result = buildPartial();
        result.getClass();
        if (MutableMessage.isInitialized(result, true)) {
            return result;
        }
        throw new MessageNotInitializedException();
    }

    public final MutableMessage buildPartial() {
        boolean mutable = this.message.isMutable();
        MutableMessage mutableMessage = this.message;
        if (!mutable) {
            return mutableMessage;
        }
        mutableMessage.getClass();
        SchemaRegistry registry = SchemaRegistry.INSTANCE;
        registry.getClass();
        registry.schemaFor(mutableMessage.getClass()).makeImmutable(mutableMessage);
        mutableMessage.makeImmutable();
        return this.message;
    }

    public final void copyOnWrite() {
        if (this.message.isMutable()) {
            return;
        }
        MutableMessage mutableMessage = this.defaultInstance.newMutableInstance();
        MutableMessage mutableMessage2 = this.message;
        SchemaRegistry registry = SchemaRegistry.INSTANCE;
        registry.getClass();
        registry.schemaFor(mutableMessage.getClass()).mergeFrom(mutableMessage, mutableMessage2);
        this.message = mutableMessage;
    }

    @Override // java.lang.Object
    public final Object clone() {
        AbstractMessageBuilder abstractMessageBuilder = (AbstractMessageBuilder) this.defaultInstance.dynamicMethod(5);
        // buildPartial freezes this builder's message too, so both builders point at one frozen
        // message until copyOnWrite gives either of them a new copy.
        abstractMessageBuilder.message = buildPartial();
        return abstractMessageBuilder;
    }
}
