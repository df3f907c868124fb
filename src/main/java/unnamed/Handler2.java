package unnamed;

// A text field's value before or after an edit (LambdaDispatcher, ListenerGuard); no member is read.
public interface Handler2 {
}
