/*
 * Sets the progress target to the profile's level converted through ValueScale.
 */
package unnamed

private suspend fun seedFloatsAsStrings(repository: ProfileRepository, profile: UserProfile) {
    repository.progress.setTarget(ValueScale.convert(profile.level))
}
