package app.firebase

/**
 * @property fid The Firebase Installation ID.
 */
data class FirebaseInstallationId(
  val fid: String?,
  val authToken: String?
)
