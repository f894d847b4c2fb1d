/*
 * Describes an S3 object location, with key and path recomputed from bucket, folder and name.
 */
package uk.q3c.build.creator.template

interface S3ObjectDescriptor {
    val bucket: String

    val sourceFolder: String

    val name: String

    val key: String
        get() = sourceFolder + '/' + name
    val path: String
        get() = bucket + '/' + key

}
