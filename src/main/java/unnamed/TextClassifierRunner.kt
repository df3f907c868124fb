/*
 * Hands its text and timeout, with the classifier supplied at run time, to the host's classify.
 */
package unnamed

import android.view.textclassifier.TextClassifier

class TextClassifierRunner(
    val timeout: Long,
    val service: TextClassificationHost,
    val text: CharSequence,
) {
    suspend fun run(classifier: TextClassifier) {
        service.classify(text, timeout, classifier)
    }
}
