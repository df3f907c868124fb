/*
 * Draws one of three icon-plus-label rows for a review in Compose, and the variant byte picks
 * which. Variant 0 shows a thumb-up icon with a likes label, variant 1 shows a reply icon with a
 * reply label, and any other value shows an edit icon with an edit or write label. The first two
 * branches build their vector icon on first use and store it in a static field, so later
 * compositions reuse it. invoke takes the composer from its second argument and an Integer of
 * flags from its third, ignores the first, and always returns UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.ArrayList;

import tm.takmyn.core.model.Review;

/**
 * Holds the review, strings and variant fixed at construction. Variants 0 and 1 read fields of
 * review without a null check, so review may be null only when the default branch runs.
 */
public final class ReviewIconLambda implements ComposableChild {
    // Selects which icon and label pair is drawn
    public final byte variant;
    public final OfflineStrings strings;
    public final Review review;

    @Override // unnamed.ComposableChild
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Any byte other than 0 or 1, negatives included, selects the default edit branch.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // The second argument is false only when bit 16 is set and bit 1 is clear. For
                // example, flags 16 give 16 & 17 = 16, which is false, while flags 17 give 17,
                // which is true. When shouldExecute returns false, the branch calls skipToGroupEnd
                // instead of emitting the row.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Review review = this.review;
                    int likes = review.likes;
                    ImageVector thumbUpIcon;
                    // Whether the current user liked the review picks the filled or the outlined
                    // icon. Each icon has its own cache field.
                    if (review.likedByMe) {
                        thumbUpIcon = ComposeRemember.filledThumbUp;
                        // A null field means this is the first use, so the path is built once and
                        // stored in ComposeRemember.filledThumbUp for every later call.
                        if (thumbUpIcon == null) {
                            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.ThumbUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            ColorPainter colorPainter = new ColorPainter(ColorConstants.BLACK);
                            PathBuilder path = new PathBuilder((byte) 1);
                            path.moveTo(1.0f, 21.0f);
                            path.horizontalLineTo(4.0f);
                            path.lineTo(5.0f, 9.0f);
                            path.lineTo(1.0f, 9.0f);
                            path.verticalLineTo(12.0f);
                            path.close();
                            path.moveTo(23.0f, 10.0f);
                            path.relativeCurveTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            path.horizontalLineTo(-6.31f);
                            path.relativeLineTo(0.95f, -4.57f);
                            path.relativeLineTo(0.03f, -0.32f);
                            path.relativeCurveTo(0.0f, -0.41f, -0.17f, -0.79f, -0.44f, -1.06f);
                            path.lineTo(14.17f, 1.0f);
                            path.lineTo(7.59f, 7.59f);
                            path.curveTo(7.22f, 7.95f, 7.0f, 8.45f, 7.0f, 9.0f);
                            path.verticalLineTo(10.0f);
                            path.relativeCurveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            path.horizontalLineTo(9.0f);
                            path.relativeCurveTo(0.83f, 0.0f, 1.54f, -0.5f, 1.84f, -1.22f);
                            path.relativeLineTo(3.02f, -7.05f);
                            path.relativeCurveTo(0.09f, -0.23f, 0.14f, -0.47f, 0.14f, -0.73f);
                            path.verticalLineTo(-2.0f);
                            path.close();
                            // Attaches the collected path nodes to the builder with a black fill
                            // before build produces the ImageVector.
                            ImageVectorBuilder.addPath(imageVectorBuilder, path.sourceNodes, 0, colorPainter);
                            thumbUpIcon = imageVectorBuilder.build();
                            ComposeRemember.filledThumbUp = thumbUpIcon;
                        }
                    } else {
                        // The outlined icon is cached separately in IconCache.turnLeftIcon. It is
                        // built the same way, but with extra arc and curve segments from helper
                        // classes.
                        thumbUpIcon = IconCache.turnLeftIcon;
                        if (thumbUpIcon == null) {
                            ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Outlined.ThumbUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            ColorPainter colorPainter2 = new ColorPainter(ColorConstants.BLACK);
                            PathBuilder path = new PathBuilder((byte) 1);
                            path.moveTo(9.0f, 21.0f);
                            path.horizontalLineTo(9.0f);
                            path.relativeCurveTo(0.83f, 0.0f, 1.54f, -0.5f, 1.84f, -1.22f);
                            path.relativeLineTo(3.02f, -7.05f);
                            path.relativeCurveTo(0.09f, -0.23f, 0.14f, -0.47f, 0.14f, -0.73f);
                            path.verticalLineTo(-2.0f);
                            path.relativeCurveTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            path.horizontalLineTo(-6.31f);
                            path.relativeLineTo(0.95f, -4.57f);
                            path.relativeLineTo(0.03f, -0.32f);
                            path.relativeCurveTo(0.0f, -0.41f, -0.17f, -0.79f, -0.44f, -1.06f);
                            path.lineTo(14.17f, 1.0f);
                            path.lineTo(7.58f, 7.59f);
                            path.curveTo(7.22f, 7.95f, 7.0f, 8.45f, 7.0f, 9.0f);
                            path.verticalLineTo(10.0f);
                            path.relativeCurveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            AnchoredGroupPath.arcTo(path, 9.0f, 9.0f, 4.34f, -4.34f);
                            AnchoredGroupPath.curveTo(path, 12.0f, 10.0f, 9.0f, 2.0f);
                            path.relativeLineTo(-3.0f, 7.0f);
                            path.relativeHorizontalLineTo(9.0f);
                            path.verticalLineToRelative(9.0f);
                            path.close();
                            ColorUtils.arcToRelative(path, 1.0f, 9.0f, 4.0f, 12.0f);
                            path.relativeHorizontalLineTo(1.0f);
                            path.close();
                            ImageVectorBuilder.addPath(imageVectorBuilder2, path.sourceNodes, 0, colorPainter2);
                            thumbUpIcon = imageVectorBuilder2.build();
                            IconCache.turnLeftIcon = thumbUpIcon;
                        }
                    }
                    // The icon is drawn at 16 units with a 6-unit spacer, which are smaller than
                    // the 18 and 8 used in the default branch.
                    ContainerDrawer.Icon(thumbUpIcon, null, SizeModifiers.size(BoxSize.DEFAULT, 16.0f), 0L, composer, 432, 8);
                    SpacerHelper.Spacer(composer, SizeModifiers.width(BoxSize.DEFAULT, 6.0f));
                    // A positive count is appended after a middle dot. For example, 3 likes give
                    // the likes label, then " · 3". A count of zero or below shows the label
                    // alone.
                    BadgeKt.Badge(likes > 0 ? this.strings.likesLabel() + " \u00b7 " + likes : this.strings.likesLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 1: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The reply icon is cached in TransitRouteUi.cachedIcon and built only while
                    // that field is null.
                    ImageVector replyIcon = TransitRouteUi.cachedIcon;
                    if (replyIcon == null) {
                        // Unlike the thumb-up builders, this one passes true for the boolean
                        // argument.
                        ImageVectorBuilder imageVectorBuilder3 = new ImageVectorBuilder("AutoMirrored.Filled.Reply", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        ColorPainter colorPainter3 = new ColorPainter(ColorConstants.BLACK);
                        // The nodes are listed directly instead of through PathBuilder. Eight
                        // nodes are added, well within the initial capacity of 32.
                        ArrayList arrayList = new ArrayList(32);
                        arrayList.add(new RelativeMoveTo(10.0f, 9.0f));
                        arrayList.add(new RelativeHorizontalLineTo(5.0f));
                        arrayList.add(new RelativeLineTo(-7.0f, 7.0f));
                        arrayList.add(new RelativeLineTo(7.0f, 7.0f));
                        arrayList.add(new RelativeVerticalLineTo(-4.1f));
                        arrayList.add(new RelativeCurveTo(5.0f, 0.0f, 8.5f, 1.6f, 11.0f, 5.1f));
                        arrayList.add(new RelativeCurveTo(-1.0f, -5.0f, -4.0f, -10.0f, -11.0f, -11.0f));
                        arrayList.add(ClosePath.INSTANCE);
                        ImageVectorBuilder.addPath(imageVectorBuilder3, arrayList, 0, colorPainter3);
                        replyIcon = imageVectorBuilder3.build();
                        TransitRouteUi.cachedIcon = replyIcon;
                    }
                    ContainerDrawer.Icon(replyIcon, null, SizeModifiers.size(BoxSize.DEFAULT, 16.0f), 0L, composer, 432, 8);
                    SpacerHelper.Spacer(composer, SizeModifiers.width(BoxSize.DEFAULT, 6.0f));
                    // A review with no reply shows replyLabel, and one that already has a reply
                    // shows replyExistsLabel.
                    String str = this.review.reply == null ? this.strings.replyLabel() : this.strings.replyExistsLabel();
                    BadgeKt.Badge(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The edit icon comes from AccountContent.getEditIcon, so this branch does no
                    // caching of its own.
                    ImageVector editIcon = AccountContent.getEditIcon();
                    ContainerDrawer.Icon(editIcon, null, SizeModifiers.size(BoxSize.DEFAULT, 18.0f), 0L, composer, 432, 8);
                    SpacerHelper.Spacer(composer, SizeModifiers.width(BoxSize.DEFAULT, 8.0f));
                    // A null review asks the user to write one, and an existing review offers
                    // editing. This is the only branch that tolerates a null review.
                    String label = this.review != null ? this.strings.editReviewLabel() : this.strings.writeReviewLabel();
                    BadgeKt.Badge(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        // Every path, including the skipped ones, returns the same unit instance.
        return UnitValue.INSTANCE;
    }

    /**
     * The parameter order is review, strings, variant, which differs from the field order. Only
     * the variant byte affects which branch invoke runs.
     */
    public ReviewIconLambda(Review review, OfflineStrings strings, byte variant) {
        this.variant = variant;
        this.review = review;
        this.strings = strings;
    }
}
