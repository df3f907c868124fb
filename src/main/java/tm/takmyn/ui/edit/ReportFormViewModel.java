/*
 * Holds the report form's state and decides whether a form can be submitted. The constructor seeds
 * a ReportForm from the arguments, taking hours from the initial organization when one is given.
 * It publishes the form through formState and uiState and starts one background job for every
 * target, plus a second for org or building targets with an id. isValid checks a form against the
 * owner rules or, for other reporters, against the rules of the chosen problem.
 */
package tm.takmyn.ui.edit;

import java.util.List;
import java.util.Set;

import tm.takmyn.core.model.Hours;
import tm.takmyn.core.model.OrgDetails;

import unnamed.AppContainer;
import unnamed.ArrayUtils;
import unnamed.CoroutineLauncher;
import unnamed.DefaultAction;
import unnamed.ReportError;
import unnamed.FlowUtil;
import unnamed.ListUtils;
import unnamed.MutableOrgDetailsFlow;
import unnamed.EventUtils;
import unnamed.Objects2;
import unnamed.ReportFormCompanion;
import unnamed.ReportProblem;
import unnamed.ScopeUtil;
import unnamed.StateFlow2;
import unnamed.StringMatch;
import unnamed.StringUtils;
import unnamed.SyncCoroutine;
import unnamed.ViewModel;

public final class ReportFormViewModel extends ViewModel {
    public static final ReportFormCompanion Companion = new ReportFormCompanion();
    public static final Set<String> ALLOWED_TYPES = ArrayUtils.toSet(new String[]{"org", "building", "stop", "route", "point"});
    public final AppContainer appContext;
    public final ReportError arguments;
    public final MutableOrgDetailsFlow formState;
    public final StateFlow2 uiState;
    public String searchQuery;

    public ReportFormViewModel(AppContainer appContainer2, ReportError args2) {
        appContainer2.getClass();
        args2.getClass();
        Long lValueOf = args2.targetId;
        String type = args2.targetType;
        boolean zIsOwner = args2.owner;
        this.appContext = appContainer2;
        this.arguments = args2;
        OrgDetails initialOrg = args2.initialOrg;
        Hours hours;
        HoursDraft initialHours;
        // Hours from the initial org become the starting draft; without an org or its hours, a
        // fresh HoursDraft is used instead.
        if (initialOrg != null && (hours = initialOrg.hours) != null) {
            initialHours = HoursDraft.Companion.fromHours(hours);
        } else {
            initialHours = new HoursDraft(3, null);
        }
        // The first form has no problem, empty strings, one empty phone entry, no point or result
        // and both flags false. isValid rejects it until a problem is chosen, or, for owners,
        // until contact fields and consent are filled in.
        this.formState = EventUtils.mutableStateFlow(new ReportForm(null, "", "", "", "", ListUtils.listOf(""), initialHours, "", "", "", null, null, "", "", "", "", false, false, null));
        this.uiState = FlowUtil.immediateStateResult(this.formState);
        // This job starts for every target, before the optional ones.
        CoroutineLauncher.launch(ScopeUtil.scopeOf(this), null, null, new DefaultAction((byte) 28, null, this), 3);
        // Org hours are fetched only for a non-owner reporting an org with an id when no org came
        // with the arguments; a building target with an id starts its own job whether or not an
        // initial org was passed.
        if (!zIsOwner && Objects2.areEqual(type, "org") && lValueOf != null && initialOrg == null) {
            CoroutineLauncher.launch(ScopeUtil.scopeOf(this), null, null, new OrgHoursLoader(this, null), 3);
        }
        if (!zIsOwner && Objects2.areEqual(type, "building") && lValueOf != null) {
            CoroutineLauncher.launch(ScopeUtil.scopeOf(this), null, null, new SyncCoroutine((byte) 4, null, this), 3);
        }
        this.searchQuery = "";
    }

    public final boolean isValid(ReportForm form) {
        form.getClass();
        String text = form.text;
        // Owner forms need a contact name, a contact phone and consent, and skip every problem
        // rule.
        if (this.arguments.owner) {
            if (StringUtils.isBlank(form.contactName) || StringUtils.isBlank(form.contactPhone) || !form.ownerConsent) {
                return false;
            }
        } else {
            ReportProblem problem = form.problem;
            // && binds tighter than ||: a missing problem fails; ORG_MOVED or ENTRANCE without a
            // point fails; OTHER, MAP_ERROR, TRANSIT or NO_BUILDING with a blank comment fails.
            if (problem == null || (problem == ReportProblem.ORG_MOVED || problem == ReportProblem.ENTRANCE) && form.point == null
                    || (problem == ReportProblem.OTHER || problem == ReportProblem.MAP_ERROR || problem == ReportProblem.TRANSIT || problem == ReportProblem.NO_BUILDING) && StringUtils.isBlank(form.comment)) {
                return false;
            }
            // Ordinals 3, 6, 8 and 12 also need non-blank text, through the check after the
            // switch. Ordinal 4 needs a phone that normalizes, 5 a valid hours draft, 7 non-blank
            // text plus a house number or a comma in the text, and 9 a number from 1 to 200 in the
            // text; any other ordinal passes.
            int ordinal = problem.ordinal();
            if (ordinal != 12) {
                switch (ordinal) {
                    case 3:
                    case 6:
                    case 8:
                        break;
                    case 4:
                        {
                            // At least one entered phone has to normalize
                            List phones = form.phones;
                            if (phones.isEmpty()) {
                                return false;
                            }
                            for (Object phone : phones) {
                                if (HoursEditUi.normalizePhone((String) phone) != null) {
                                    return true;
                                }
                            }
                            return false;
                        }
                    case 5:
                        return form.hours.isValid();
                    case 7:
                        // Example: text "Main St, 5" with a blank housenumber passes on the comma;
                        // "Main St" passes only with a housenumber.
                        return !StringUtils.isBlank(text) && (!StringUtils.isBlank(form.housenumber) || StringUtils.contains(text, ','));
                    case 9:
                        {
                            Number numb = StringMatch.parseNumber(text);
                            if (numb != null) {
                                int i = numb.intValue();
                                // Example: "25" passes, "0" and "201" fail, and text that
                                // parseNumber cannot read fails too.
                                if (1 <= i && i < 201) {
                                    return true;
                                }
                            }
                            return false;
                        }
                    default:
                        return true;
                }
            }
            if (StringUtils.isBlank(text)) {
                return false;
            }
        }
        return true;
    }
}
