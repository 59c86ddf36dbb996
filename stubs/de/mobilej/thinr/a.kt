// Stand-in for the Thinr library's running-task handle (de.mobilej.thinr.a), handed to a job's
// background step.
package de.mobilej.thinr

class a internal constructor()
