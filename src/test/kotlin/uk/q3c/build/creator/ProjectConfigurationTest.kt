/*
 * Tests ProjectConfiguration. Fluent calls return the same object and append steps in call order.
 * Template calls resolve the target folder and name against the project folder, and readTheDocs
 * adds four docs templates. The tests also check what the JSON holds and that getImmutableSteps
 * returns a snapshot.
 */
package uk.q3c.build.creator

import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertSame
import org.junit.jupiter.api.io.TempDir
import uk.q3c.build.creator.template.CodeReplacement
import uk.q3c.build.creator.template.Template
import uk.q3c.build.gitplus.local.GitLocalConfiguration

class ProjectConfigurationTest {
    @TempDir
    lateinit var projectDir: File

    /**
     * Template steps resolve their target folder against gitLocal's projectDir, so tests that add
     * templates set it to the temporary folder.
     */
    private fun configuration() = ProjectConfiguration("Wiggly").apply { gitLocal = GitLocalConfiguration(projectDir) }

    @Test
    fun fluentCallsRecordStepsInCallOrder() {
        val configuration = ProjectConfiguration("Wiggly")
        val returned = configuration.baseVersion("0.1").basePackage("uk.q3c.wiggly").source(Language.KOTLIN, "2.4")
            .testSet("integTest", TestFramework.SPOCK, "2.4").mavenPublishing(true)
        assertSame(configuration, returned)
        // basePackage adds no step here, so five fluent calls leave four steps.
        assertEquals(listOf<ConfigStep>(BaseVersion("0.1"), SourceLanguage(Language.KOTLIN, "2.4"), TestSet("integTest", TestFramework.SPOCK, "2.4"), MavenPublishing(true)), configuration.steps)
    }

    @Test
    fun templateResolvesTargetFolderAndName() {
        val changes = listOf(CodeReplacement("x", "y"))
        // No folder means the project folder, and "." maps to it too. A missing target name reuses
        // the source name, and changes default to an empty list.
        val configuration = configuration().template("src", "a.txt").template("src", "b.txt", ".", "c.txt").template("src", "d.txt", "sub/dir", changes = changes)
        assertEquals(listOf<ConfigStep>(Template("src", "a.txt", projectDir, "a.txt", listOf()),
                            Template("src", "b.txt", projectDir, "c.txt", listOf()),
                            Template("src", "d.txt", File(projectDir, "sub/dir"), "d.txt", changes)), configuration.steps)
    }

    @Test
    fun readTheDocsAddsFourDocsTemplates() {
        val configuration = configuration()
        configuration.readTheDocs()
        val changes = listOf(CodeReplacement("Project", "Wiggly"))
        assertEquals("[{<Project>}]", (configuration.steps[0] as Template).changes[0].placeHolder)
        // Each template comes from docs and lands in the project's docs folder under the same
        // name, with Project replaced by the project name.
        assertEquals<List<ConfigStep>>(listOf("index.rst", "conf.py", "Makefile", "specification.rst").map { Template("docs", it, File(projectDir, "docs"), it, changes) }, configuration.steps)
    }

    @Test
    fun jsonHoldsNameBuildersAndStepsButNotIgnoredSettings() {
        val tree = jacksonObjectMapper().readTree(ProjectConfiguration("Wiggly").baseVersion("0.1").json())
        assertEquals("Wiggly", tree["projectName"].asText())
        assertEquals(listOf("gradle.GradleGroovyBuilder", "dir.DirectoryBuilder", "git.GitKeepBuilder").map { "uk.q3c.build.creator.$it" }, tree["builderClasses"].map { it.asText() })
        assertEquals("0.1", tree["steps"][0]["baseVersion"].asText())
        // packageRoot and gitLocal must be left out of the JSON.
        assertFalse(tree.has("packageRoot") || tree.has("gitLocal"))
    }

    @Test
    fun immutableStepsIsASnapshot() {
        val configuration = ProjectConfiguration("Wiggly").baseVersion("0.1")
        val snapshot = configuration.getImmutableSteps()
        // A step added after taking the snapshot must not show up in it.
        configuration.mavenPublishing(false)
        assertEquals(listOf<ConfigStep>(BaseVersion("0.1")), snapshot)
    }
}
