/*
 * Empty Builder whose qualified class name the configuration JSON lists.
 */
package uk.q3c.build.creator.dir

import uk.q3c.build.creator.Builder

class DirectoryBuilder : Builder
