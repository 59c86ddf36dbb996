// Stand-in for the Thinr library's entry point, Thinr (de.mobilej.thinr), which no registry here
// serves: runs a named job off the main thread and hands its result, on the main thread, to the
// handler registered under the component's tag, keeping it while the component is paused.
package de.mobilej.thinr

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

object Thinr {
    private val worker = Executors.newCachedThreadPool()
    private val mainThread = Handler(Looper.getMainLooper())
    private val handlers = HashMap<String?, Any>()
    private val pending = HashMap<String?, MutableList<Pair<String, (Any) -> Unit>>>()
    private var runtimeChecksEnabled = false

    /** Pauses the component: results wait until [onResume] registers a handler again. */
    @JvmStatic
    fun onPause(componentTag: String?) {
        handlers.remove(componentTag)
    }

    /** Resumes the component with [handler] and delivers the results that waited; without a handler, jobs run for their work alone. */
    @JvmStatic
    fun onResume(componentTag: String?, handler: Any?) {
        handlers[componentTag] = handler ?: Unit
        pending.remove(componentTag)?.forEach { it.second(handlers.getValue(componentTag)) }
    }

    /** Cancels the job [name] for the component tagged [componentTag]: its waiting results are dropped. */
    @JvmStatic
    fun cancel(name: String, componentTag: String?) {
        pending[componentTag]?.removeAll { it.first == name }
    }

    /** Switches the library's runtime checks (this stand-in makes none). */
    @JvmStatic
    fun setRuntimeChecksEnabled(runtimeChecksEnabled: Boolean) {
        this.runtimeChecksEnabled = runtimeChecksEnabled
    }

    @JvmStatic
    fun <H, P> task(context: Context, name: String, handlerType: Class<H>, paramType: Class<P>): Job<H, P> =
            Job(context, name, handlerType)

    private fun deliver(componentTag: String?, name: String, delivery: (Any) -> Unit) {
        val handler = handlers[componentTag]
        if (handler != null) delivery(handler) else pending.getOrPut(componentTag) { ArrayList() }.add(name to delivery)
    }

    class Job<H, P>(private val context: Context, private val name: String, private val handlerType: Class<H>) {
        /** The work done off the main thread, given the context, the parameter and the running task. */
        fun <R> inBackground(background: (Context, P, FlowControl) -> R): Run<H, P, R> = Run(this, background)

        /** Work off the main thread done for its effect alone. */
        fun endsInBackground(work: Work<P>): Run<H, P, Unit> = Run(this) { context, param, _ -> work.run(context, param, name) }

        /** Only a main-thread step, handed the parameter. */
        fun endsOnMain(onMain: MainStep<H, P>): Run<H, P, P> = Run<H, P, P>(this) { _, param, _ -> param }.endsOnMain(onMain)

        internal fun <R> start(param: P, componentTag: String?, background: (Context, P, FlowControl) -> R, onMain: MainStep<H, R>?) {
            worker.execute {
                val result = background(context, param, FlowControl())
                mainThread.post { deliver(componentTag, name) { handler -> onMain?.run(handlerType.cast(handler), result) } }
            }
        }
    }

    /** A step run off the main thread with no result; a Java lambda with a void body fits it. */
    fun interface Work<P> {
        fun run(context: Context, param: P, name: String)
    }

    /** A step run on the main thread; a Java lambda with a void body fits it. */
    fun interface MainStep<H, R> {
        fun run(handler: H, result: R)
    }

    class Run<H, P, R>(private val job: Job<H, P>, private val background: (Context, P, FlowControl) -> R) {
        private var onMain: MainStep<H, R>? = null

        /** The step run on the main thread with the component's handler and the result. */
        fun endsOnMain(onMain: MainStep<H, R>): Run<H, P, R> {
            this.onMain = onMain
            return this
        }

        /** Starts the job with [param] for the component tagged [componentTag]. */
        fun execute(param: P, componentTag: String?) = job.start(param, componentTag, background, onMain)
    }
}
