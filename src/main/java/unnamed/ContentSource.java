package unnamed;

/** The download item ContentLambda (built nowhere) hands to AccountContent.ShowDownloadItem; nothing reads its members. */
public final class ContentSource {
}
