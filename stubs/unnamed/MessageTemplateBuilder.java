package unnamed;

import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarText;
import androidx.car.app.model.Header;
import androidx.car.app.model.MessageTemplate;

import java.util.List;

// Stands for androidx.car.app.model.MessageTemplate.Builder under an invented name: the car screens set its
// fields (the header on newer hosts, title and header action on older ones); build hands them to the real builder.
public final class MessageTemplateBuilder {
    public CarText message;
    public List<Action> actions;
    public CarText title;
    public Action headerAction;
    public ActionStrip actionStrip;
    public Header header;
    public CarText debugMessage;

    public final MessageTemplate build() {
        MessageTemplate.Builder builder = new MessageTemplate.Builder(this.message);
        if (this.header != null) {
            builder.setHeader(this.header);
        } else {
            if (this.title != null) {
                builder.setTitle(this.title.toCharSequence());
            }
            if (this.headerAction != null) {
                builder.setHeaderAction(this.headerAction);
            }
        }
        if (this.actions != null) {
            for (Action action : this.actions) {
                builder.addAction(action);
            }
        }
        if (this.actionStrip != null) {
            builder.setActionStrip(this.actionStrip);
        }
        if (this.debugMessage != null) {
            builder.setDebugMessage(this.debugMessage.toCharSequence().toString());
        }
        return builder.build();
    }
}
