/*
 * Builds up a project's setup as an ordered list of configuration steps, and most methods append
 * one step and return this instance so calls can be chained. gitLocal must be assigned before
 * template or readTheDocs runs, because target folders are resolved against its project directory.
 * packageRoot stays unset until basePackage is called. json serialises the object with Jackson and
 * leaves out the two ignored lateinit fields.
 */
package uk.q3c.build.creator

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.google.common.collect.ImmutableList
import com.google.inject.Inject
import java.io.File
import uk.q3c.build.creator.dir.DirectoryBuilder
import uk.q3c.build.creator.git.GitKeepBuilder
import uk.q3c.build.creator.gradle.GradleGroovyBuilder
import uk.q3c.build.creator.template.CodeReplacement
import uk.q3c.build.creator.template.Template
import uk.q3c.build.gitplus.local.GitLocalConfiguration

data class ProjectConfiguration
@Inject
constructor(val projectName: String) {
    // Starts with three builder types, and since it is a var, callers may replace the whole list.
    var builderClasses: List<Class<out Builder>>
    @JsonIgnore
    lateinit var packageRoot: String
    // Steps keep call order and are never de-duplicated, so calling baseVersion twice adds two
    // BaseVersion steps.
    var steps: MutableList<ConfigStep>
    @JsonIgnore
    lateinit var gitLocal: GitLocalConfiguration

    init {
        builderClasses = listOf(GradleGroovyBuilder::class.java, DirectoryBuilder::class.java, GitKeepBuilder::class.java)
        steps = mutableListOf()
    }

    fun json(): String {
        return jacksonObjectMapper().writeValueAsString(this)
    }

    // Returns a snapshot, so steps added afterwards do not appear in the returned list.
    fun getImmutableSteps(): ImmutableList<ConfigStep> {
        return ImmutableList.copyOf(steps)
    }

    fun baseVersion(baseVersion: String): ProjectConfiguration {
        steps += BaseVersion(baseVersion)
        return this
    }

    fun basePackage(basePackage: String): ProjectConfiguration {
        packageRoot = basePackage
        return this
    }

    fun testSet(setName: String, testFramework: TestFramework, version: String): ProjectConfiguration {
        steps += TestSet(setName, testFramework, version)
        return this

    }

    // For example, targetPath "docs" with project directory /p gives targetDir /p/docs, and
    // targetFileName falls back to sourceFileName.
    fun template(sourcePath: String, sourceFileName: String, targetPath: String = "", targetFileName: String = sourceFileName, changes: List<CodeReplacement> = listOf()): ProjectConfiguration {
        // an empty or "." target path means the project directory itself
        val targetDir: File = if (targetPath == "" || (targetPath == ".")) gitLocal.projectDir() else File(gitLocal.projectDir(), targetPath)

        // The step stores the already resolved directory, so later changes to gitLocal do not move
        // it.
        steps += Template(sourcePath, sourceFileName, targetDir, targetFileName, changes)

        return this
    }

    fun mavenPublishing(value: Boolean): ProjectConfiguration {
        steps += MavenPublishing(value)
        return this
    }

    fun source(language: Language, version: String): ProjectConfiguration {
        steps += SourceLanguage(language, version)
        return this
    }

    // Adds four template steps from "docs" into the project's docs folder, each replacing the
    // "[{<Project>}]" placeholder with projectName.
    fun readTheDocs() {
        val cr = listOf(CodeReplacement("Project", projectName))
        val folder = "docs"
        template(folder, "index.rst", folder, changes = cr)
        template(folder, "conf.py", folder, changes = cr)
        template(folder, "Makefile", folder, changes = cr)
        template(folder, "specification.rst", folder, changes = cr)
    }
}
