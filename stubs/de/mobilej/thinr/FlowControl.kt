// Stand-in for the Thinr library's running-task handle, FlowControl, handed to a job's background
// step.
package de.mobilej.thinr

class FlowControl internal constructor()
