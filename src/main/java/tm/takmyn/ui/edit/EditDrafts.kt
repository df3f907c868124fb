package tm.takmyn.ui.edit

import android.content.Context
import unnamed.AppContainer

/** The report forms' unsent drafts (the "edit_drafts" preferences); clearing the queue drops them. */
class EditDrafts(private val app: Context) {
    fun clear() {
        app.getSharedPreferences("edit_drafts", Context.MODE_PRIVATE).edit().clear().commit()
    }
}

// The container under the name EditUploader.clearQueue reads.
val AppContainer.editDrafts: EditDrafts get() = EditDrafts(app)

