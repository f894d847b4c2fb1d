/*
 * Empty Builder whose qualified class name the configuration JSON lists.
 */
package uk.q3c.build.creator.git

import uk.q3c.build.creator.Builder

class GitKeepBuilder : Builder
