package unnamed;

// Stands for kotlin.collections.ArrayDeque (final there, so it can't be extended): the queues of VoiceGuide and the
// frame dispatcher use only addLast/removeFirst/removeLast/isEmpty/clear/size(), which java.util.ArrayDeque serves as is.
public class ProbeDeque extends java.util.ArrayDeque {
    public ProbeDeque() {
    }

    public ProbeDeque(java.util.Collection elements) {
        super(elements);
    }
}
