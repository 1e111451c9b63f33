package jalrinia

/**
 * Built by JalriNiaConfig.configure, whose log prints the access key as "***".
 */
data class JalriNiaCredentials(
    val datasetID: String,
    val jalriNiaURL: String,
    val accessKey: String,
)
