// Stand-in for the GitLocalConfiguration of the gitplus library, which is not available here: it
// holds only the project folder, the one member that this library calls.
package uk.q3c.build.gitplus.local

import java.io.File

class GitLocalConfiguration(private val projectDir: File) {
    fun projectDir(): File = projectDir
}
