/*
 * Immutable snapshot of a report form: the problem type, free-text and address fields, a phone
 * list, an hours draft, an optional map point with title, contact details, owner consent, a busy
 * flag and an optional result. copy builds a changed version by picking, field by field, between
 * the old value and a new one through a bit mask. equals, hashCode and toString all cover the same
 * nineteen fields, so snapshots with equal contents compare and hash alike. ReportFormViewModel
 * creates the first snapshot and keeps it in a state flow.
 */
package tm.takmyn.ui.edit;

import java.util.List;

import unnamed.GeoPoint;
import unnamed.Hashing;
import unnamed.Objects2;
import unnamed.ReportProblem;
import kotlin.Result;  // a nullable Kotlin Result field is stored boxed

public final class ReportForm {
    public final boolean busy;
    /**
     * This and every other String field except pointTitle is compared with equals and hashed
     * without a null check, so it must be non-null; the view model starts them all as empty
     * strings.
     */
    public final String comment;
    public final String contactEmail;
    public final String contactName;
    public final String contactPhone;
    public final String entranceRef;
    public final String flats;
    public final String floor;
    /**
     * Compared with equals and hashed without a null check, so it has to be non-null.
     */
    public final HoursDraft hours;
    public final String housenumber;
    public final String office;
    public final boolean ownerConsent;
    /**
     * May be null; equals and hashCode both allow for that.
     */
    public final GeoPoint point;
    public final String pointTitle;
    public final String position;
    /**
     * Starts as a one-element list holding an empty string.
     */
    public final List phones;
    /**
     * Null until a problem is chosen; compared by identity, and isValid rejects a non-owner form
     * without one.
     */
    public final ReportProblem problem;
    /**
     * May be null; compared with Objects2.areEqual and hashed as 0 when absent.
     */
    public final Result result;
    public final String text;

    static {
        // Reading HoursDraft.Companion makes the JVM initialize HoursDraft as soon as ReportForm
        // is initialized.
        HoursDraft.Companion companion = HoursDraft.Companion;
    }

    /**
     * Stores the arguments as given, keeping the caller's phones list itself and checking nothing
     * for null.
     */
    public ReportForm(ReportProblem problem, String text, String housenumber, String floor, String office, List phones, HoursDraft hours, String entranceRef, String flats, String comment, GeoPoint point, String pointTitle, String contactName, String position, String contactPhone, String contactEmail, boolean ownerConsent, boolean busy, Result result) {
        this.problem = problem;
        this.text = text;
        this.housenumber = housenumber;
        this.floor = floor;
        this.office = office;
        this.phones = phones;
        this.hours = hours;
        this.entranceRef = entranceRef;
        this.flats = flats;
        this.comment = comment;
        this.point = point;
        this.pointTitle = pointTitle;
        this.contactName = contactName;
        this.position = position;
        this.contactPhone = contactPhone;
        this.contactEmail = contactEmail;
        this.ownerConsent = ownerConsent;
        this.busy = busy;
        this.result = result;
    }

    // Copies the form; each set bit of mask keeps the original's value for that field instead of the argument
    public static ReportForm copy(ReportForm form, ReportProblem problem, String text, String housenumber, String floor, String office, List phones, HoursDraft hours, String entranceRef,
            String flats, String comment, GeoPoint point, String pointTitle, String contactName, String position, String contactPhone, String contactEmail, boolean ownerConsent,
            boolean busy, Result result, int mask) {
        // Bits follow constructor order, from 1 for problem to 0x40000 for result, nineteen in
        // all. Example: mask 0x5FFFF keeps every field but busy, so only the busy argument is
        // used; mask 0x7FFFF returns an equal copy, and mask 0 takes every argument.
        ReportProblem newProblem = (mask & 1) != 0 ? form.problem : problem;
        String newText = (mask & 2) != 0 ? form.text : text;
        String newHousenumber = (mask & 4) != 0 ? form.housenumber : housenumber;
        String newFloor = (mask & 8) != 0 ? form.floor : floor;
        String newOffice = (mask & 0x10) != 0 ? form.office : office;
        List newPhones = (mask & 0x20) != 0 ? form.phones : phones;
        HoursDraft newHours = (mask & 0x40) != 0 ? form.hours : hours;
        String newEntranceRef = (mask & 0x80) != 0 ? form.entranceRef : entranceRef;
        String newFlats = (mask & 0x100) != 0 ? form.flats : flats;
        String newComment = (mask & 0x200) != 0 ? form.comment : comment;
        GeoPoint newPoint = (mask & 0x400) != 0 ? form.point : point;
        String newPointTitle = (mask & 0x800) != 0 ? form.pointTitle : pointTitle;
        String newContactName = (mask & 0x1000) != 0 ? form.contactName : contactName;
        String newPosition = (mask & 0x2000) != 0 ? form.position : position;
        String newContactPhone = (mask & 0x4000) != 0 ? form.contactPhone : contactPhone;
        String newContactEmail = (mask & 0x8000) != 0 ? form.contactEmail : contactEmail;
        boolean newOwnerConsent = (mask & 0x10000) != 0 ? form.ownerConsent : ownerConsent;
        boolean newBusy = (mask & 0x20000) != 0 ? form.busy : busy;
        Result newResult = (mask & 0x40000) != 0 ? form.result : result;
        return new ReportForm(newProblem, newText, newHousenumber, newFloor, newOffice, newPhones, newHours, newEntranceRef, newFlats, newComment, newPoint, newPointTitle,
                newContactName, newPosition, newContactPhone, newContactEmail, newOwnerConsent, newBusy, newResult);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportForm)) {
            return false;
        }
        ReportForm reportForm = (ReportForm) obj;
        // problem is compared by identity; point, pointTitle and result, which may be null, go
        // through Objects2.areEqual, and the rest through equals.
        return this.problem == reportForm.problem && this.text.equals(reportForm.text) && this.housenumber.equals(reportForm.housenumber) && this.floor.equals(reportForm.floor) && this.office.equals(reportForm.office) && this.phones.equals(reportForm.phones) && this.hours.equals(reportForm.hours) && this.entranceRef.equals(reportForm.entranceRef) && this.flats.equals(reportForm.flats) && this.comment.equals(reportForm.comment) && Objects2.areEqual(this.point, reportForm.point) && Objects2.areEqual(this.pointTitle, reportForm.pointTitle) && this.contactName.equals(reportForm.contactName) && this.position.equals(reportForm.position) && this.contactPhone.equals(reportForm.contactPhone) && this.contactEmail.equals(reportForm.contactEmail) && this.ownerConsent == reportForm.ownerConsent && this.busy == reportForm.busy && Objects2.areEqual(this.result, reportForm.result);
    }

    @Override
    public final int hashCode() {
        ReportProblem reportProblem = this.problem;
        // Folds the fields in constructor order, passing 31 to each mixing step and counting a
        // null problem, point, pointTitle or result as 0, so equal forms give equal hashes.
        int hashCode = Hashing.mixObject(Hashing.mixString(Hashing.mixString(Hashing.mixString(Hashing.mixString((reportProblem == null ? 0 : reportProblem.hashCode()) * 31, 31, this.text), 31, this.housenumber), 31, this.floor), 31, this.office),
                31, this.phones);
        int hashCode2 = Hashing.mixString(Hashing.mixString(Hashing.mixString((this.hours.hashCode() + hashCode) * 31, 31, this.entranceRef), 31, this.flats), 31, this.comment);
        GeoPoint geoPoint = this.point;
        int hashCode3 = (hashCode2 + (geoPoint == null ? 0 : geoPoint.hashCode())) * 31;
        String str = this.pointTitle;
        int hashCode4 = Hashing.mixBoolean(Hashing.mixBoolean(Hashing.mixString(Hashing.mixString(Hashing.mixString(Hashing.mixString((hashCode3 + (str == null ? 0 : str.hashCode())) * 31, 31, this.contactName), 31, this.position), 31, this.contactPhone),
                31, this.contactEmail), this.ownerConsent, 31), this.busy, 31);
        Result result = this.result;
        return hashCode4 + (result != null ? result.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field in constructor order, contact details included as they are.
        StringBuilder sMsb = new StringBuilder("ReportForm(problem=").append(this.problem).append(", text=").append(this.text).append(", housenumber=").append(this.housenumber).append(", floor=").append(this.floor).append(", office=").append(this.office).append(", phones=").append(this.phones).append(", hours=").append(this.hours).append(", entranceRef=").append(this.entranceRef).append(", flats=").append(this.flats).append(", comment=").append(this.comment).append(", point=").append(this.point).append(", pointTitle=");
        sMsb.append(this.pointTitle).append(", contactName=").append(this.contactName).append(", position=").append(this.position).append(", contactPhone=").append(this.contactPhone).append(", contactEmail=").append(this.contactEmail).append(", ownerConsent=").append(this.ownerConsent).append(", busy=").append(this.busy).append(", result=").append(this.result).append(')');
        return sMsb.toString();
    }
}
