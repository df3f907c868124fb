package unnamed;

/** Sends the feedback form (ScreenContent kind 2): the target, the sender's name and contact, the message; the handler gets the outcome. */
public interface FeedbackSender {
    void send(EventSink target, String name, String contact, String message, ResultHandler handler);
}
