package androidx.car.app.model;

// Not a library class: the car screens fill shrunk copies of the car app library's builders field by field
// (unnamed.ActionBuilder, unnamed.GridTemplateBuilder); the real models are built only from the real
// builders, whose fields and type check are package-level, so this hands those copies' fields on to them.
public final class ModelBuilderAccess {
    private ModelBuilderAccess() {
    }

    public static boolean isStandardActionType(int type) {
        return Action.isStandardActionType(type);
    }

    public static Action action(CarText title, CarIcon icon, OnClickDelegate onClickDelegate, CarColor backgroundColor, int flags) {
        Action.Builder builder = new Action.Builder();
        builder.mTitle = title;
        builder.mIcon = icon;
        builder.mOnClickDelegate = onClickDelegate;
        builder.mBackgroundColor = backgroundColor;
        builder.mFlags = flags;
        return builder.build();
    }

    public static GridTemplate gridTemplate(boolean isLoading, ItemList itemList, CarText title, Action headerAction, ActionStrip actionStrip, Header header) {
        GridTemplate.Builder builder = new GridTemplate.Builder();
        builder.mIsLoading = isLoading;
        builder.mSingleList = itemList;
        builder.mTitle = title;
        builder.mHeaderAction = headerAction;
        builder.mActionStrip = actionStrip;
        builder.mHeader = header;
        return builder.build();
    }

    public static GridItem gridItem(CarText title, CarIcon image, int imageType, OnClickDelegate onClickDelegate) {
        GridItem.Builder builder = new GridItem.Builder();
        if (title != null) {
            builder.setTitle(title);
        }
        if (image != null) {
            builder.setImage(image, imageType);
        }
        builder.mOnClickDelegate = onClickDelegate;
        return builder.build();
    }

    public static Row row(Row.Builder builder, boolean browsable, OnClickDelegate onClickDelegate) {
        builder.setBrowsable(browsable);
        builder.mOnClickDelegate = onClickDelegate;
        return builder.build();
    }

    // ItemList.Builder takes a selection delegate only in its package-level fields.
    public static void selectable(ItemList.Builder builder, OnSelectedDelegate onSelectedDelegate, int selectedIndex) {
        builder.mOnSelectedDelegate = onSelectedDelegate;
        builder.mSelectedIndex = selectedIndex;
    }
}
