/*
 * Builds the initial state for one property of a possibly null CollectionEntity, chosen by
 * classId: 0 gives the name, 1 the color and any other value the icon. Each branch falls back to a
 * default when the collection or the field is null.
 */
package unnamed;

public final class NameSupplier implements Action2 {
    public final byte classId;
    public final CollectionEntity collection;

    public NameSupplier(CollectionEntity collectionEntity, byte classId) {
        this.classId = classId;
        this.collection = collectionEntity;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                CollectionEntity collectionEntity = this.collection;
                String str = collectionEntity != null ? collectionEntity.name : null;
                // A missing collection or name gives an empty string, so this state never holds
                // null.
                return StateFactory.create(str == null ? "" : str);
            }
            case 1: {
                CollectionEntity collectionEntity2 = this.collection;
                String str2;
                if (collectionEntity2 == null || (str2 = collectionEntity2.color) == null) {
                    // With no color known, the first entry of DefaultNames.COLORS is used.
                    str2 = (String) CollUtils.first(DefaultNames.COLORS);
                }
                return StateFactory.create(str2);
            }
            default: {
                CollectionEntity collectionEntity3 = this.collection;
                String str3;
                if (collectionEntity3 == null || (str3 = collectionEntity3.icon) == null) {
                    str3 = "star";
                }
                return StateFactory.create(str3);
            }
        }
    }
}
