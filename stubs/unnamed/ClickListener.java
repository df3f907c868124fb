package unnamed;

// androidx.car.app.model.OnClickListener under an invented name (a car template action's click).
public interface ClickListener extends androidx.car.app.model.OnClickListener {
}
