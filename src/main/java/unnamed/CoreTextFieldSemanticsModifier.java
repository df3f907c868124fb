/*
 * Holds a text field's semantics inputs and copies them onto an sh0 node. e() builds a new node
 * and fills every field, while g() overwrites an existing node and decides whether iu0.v must run
 * on it. Both paths hook the node into the l35 manager by setting manager.g to a qh0 listener over
 * that node. equals() and hashCode() compare the same inputs, so two modifiers with equal inputs
 * are interchangeable.
 */
package unnamed;

public final class CoreTextFieldSemanticsModifier extends or2 {
    public final l95 transformedText;
    public final u35 value;
    public final wb2 state;
    public final boolean enabled;
    public final boolean isPassword;
    public final n33 offsetMapping;
    public final l35 manager;
    public final tw1 imeOptions;
    public final ta1 focusRequester;

    public CoreTextFieldSemanticsModifier(l95 transformedText, u35 value, wb2 state, boolean enabled, boolean isPassword, n33 offsetMapping, l35 manager, tw1 imeOptions, ta1 focusRequester) {
        this.transformedText = transformedText;
        this.value = value;
        this.state = state;
        this.enabled = enabled;
        this.isPassword = isPassword;
        this.offsetMapping = offsetMapping;
        this.manager = manager;
        this.imeOptions = imeOptions;
        this.focusRequester = focusRequester;
    }

    @Override
    public final ir2 e() {
        sh0 node = new sh0();
        node.v = this.transformedText;
        node.w = this.value;
        node.x = this.state;
        node.y = this.enabled;
        node.z = this.isPassword;
        node.A = this.offsetMapping;
        l35 manager = this.manager;
        node.B = manager;
        node.C = this.imeOptions;
        node.D = this.focusRequester;
        // The new node's listener is qh0 kind 4, while g() installs a kind 0 listener, and only
        // when the manager changes.
        qh0 listener = new qh0(node, (byte) 4);
        manager.g = listener;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoreTextFieldSemanticsModifier)) {
            return false;
        }
        CoreTextFieldSemanticsModifier coreTextFieldSemanticsModifier = (CoreTextFieldSemanticsModifier) obj;
        // state and manager are compared by identity, transformedText and offsetMapping by
        // equals(), and value, imeOptions and focusRequester through l12.n.
        if (!this.transformedText.equals(coreTextFieldSemanticsModifier.transformedText) || !l12.n(this.value, coreTextFieldSemanticsModifier.value) || this.state != coreTextFieldSemanticsModifier.state || this.enabled != coreTextFieldSemanticsModifier.enabled || this.isPassword != coreTextFieldSemanticsModifier.isPassword || !this.offsetMapping.equals(coreTextFieldSemanticsModifier.offsetMapping) || this.manager != coreTextFieldSemanticsModifier.manager) {
            return false;
        }
        return l12.n(this.imeOptions, coreTextFieldSemanticsModifier.imeOptions) && l12.n(this.focusRequester, coreTextFieldSemanticsModifier.focusRequester);
    }

    @Override
    public final void g(ir2 modifierNode) {
        sh0 node = (sh0) modifierNode;
        // The old enabled, password, IME and manager values are read before the node is
        // overwritten, because the checks below compare against them.
        boolean previousEnabled = node.y;
        boolean previousPassword = node.z;
        tw1 previousImeOptions = node.C;
        l35 previousManager = node.B;
        node.v = this.transformedText;
        u35 value = this.value;
        node.w = value;
        node.x = this.state;
        boolean enabled = this.enabled;
        node.y = enabled;
        node.A = this.offsetMapping;
        l35 manager = this.manager;
        node.B = manager;
        tw1 imeOptions = this.imeOptions;
        node.C = imeOptions;
        node.D = this.focusRequester;
        // iu0.v runs on the node when enabled flipped, when the IME options differ under l12.n,
        // when the password flag differs from the node's old one, or when r45.c is false for the
        // value's b field.
        if (enabled != previousEnabled || enabled != previousEnabled || !l12.n(imeOptions, previousImeOptions) || this.isPassword != previousPassword || !r45.c(value.b)) {
            iu0.v(node);
        }
        // A different manager gets a fresh listener bound to this node, while the same manager
        // keeps the listener set earlier.
        if (manager != previousManager) {
            manager.g = new qh0(node, (byte) 0);
        }
    }

    @Override
    public final int hashCode() {
        // Fields are folded with the factor 31 in declaration order, and a constant false is
        // folded in at the spot where toString prints readOnly=false. state is hashed with
        // hashCode(), although equals() compares it by identity.
        int hashCode = (this.state.hashCode() + ((this.value.hashCode() + (this.transformedText.hashCode() * 31)) * 31)) * 31;
        int f = zo2.f(zo2.f(zo2.f(hashCode, false, 31), this.enabled, 31), this.isPassword, 31);
        return this.focusRequester.hashCode() + ((this.imeOptions.hashCode() + ((this.manager.hashCode() + ((f + this.offsetMapping.hashCode()) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CoreTextFieldSemanticsModifier(transformedText=");
        sb.append(this.transformedText);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", readOnly=false, enabled=");
        sb.append(this.enabled);
        sb.append(", isPassword=");
        sb.append(this.isPassword);
        sb.append(", offsetMapping=");
        sb.append(this.offsetMapping);
        sb.append(", manager=");
        sb.append(this.manager);
        sb.append(", imeOptions=");
        sb.append(this.imeOptions);
        sb.append(", focusRequester=");
        sb.append(this.focusRequester);
        sb.append(')');
        return sb.toString();
    }
}
