/*
 * The org card's branches row, added when the brand has more than one branch: shows the count and opens the
 * branches list of this org (v1/orgs/{id}/branches) titled with the brand's name.
 */
package unnamed;

import tm.takmyn.core.model.Brand;
import tm.takmyn.core.model.OrgDetails;

public final class BranchesContent implements Function2 {
    public final NavBackStack backStack;
    public final OrgDetails details;
    public final Brand brand;
    public final ExtendedContext owner;
    public final byte kind;

    public BranchesContent(NavBackStack backStack, OrgDetails details, Brand brand, ExtendedContext owner, byte kind) {
        this.backStack = backStack;
        this.details = details;
        this.brand = brand;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            long orgId = this.details.id;
            String title = this.brand.name;
            NavBackStack stack = this.backStack;
            kotlin.jvm.functions.Function0 onClick = () -> {
                stack.push(new CheckedHolder(orgId, title));
                return UnitValue.INSTANCE;
            };
            CommonComponents.actionRow(this.owner.branches(), null, title + " \u00b7 " + this.brand.branchesCount, null, null, null, 1,
                    onClick, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
