/*
 * Checks OptimusTaskManager ordering and BaseFrameFragment setup. Effect records "do" and "finish"
 * in the shared log, and awaitLog compares the whole log, so every check covers the full ordered
 * history. The queue test holds tasks with unLockBlock to control when the next one starts.
 * EventPage and StepPage are added with commitNow, so their setup has run before the assertions.
 */
package com.star.cosmo.base

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.star.cosmo.base.mvvm.v.BaseFrameFragment
import com.star.cosmo.base.mvvm.vm.EmptyViewModel
import com.star.cosmo.base.task.BaseOptimusTask
import com.star.cosmo.base.task.OptimusTaskManager
import com.star.cosmo.base.task.TaskPriority
import com.star.cosmo.base.utils.RegisterEventBus
import com.star.cosmo.base.utils.sendEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Collections

/** The base layer's rules that the room's effect queues and event-driven pages rest on. */
@RunWith(RobolectricTestRunner::class)
class BaseLayerTest {

    /**
     * Tasks append while awaitLog reads, so the list is synchronized and read through toList()
     * copies.
     */
    private val log: MutableList<String> = Collections.synchronizedList(mutableListOf())

    private inner class Effect(val name: String, priority: TaskPriority) : BaseOptimusTask() {
        init {
            // The priority is set during construction, before addTask sees the task, so the queue
            // can order by it.
            this.priority = priority
        }

        override fun doTask(taskGroup: String) {
            // The entry is appended after the base method returns, so a "do" entry means the base
            // doTask has already run.
            super.doTask(taskGroup)
            log += "$name do"
        }

        override fun finishTask(taskGroup: String) {
            super.finishTask(taskGroup)
            log += "$name finish"
        }
    }

    /** Runs the main looper until the log holds [expected], or fails after two seconds. */
    private fun awaitLog(vararg expected: String) {
        val deadline = System.currentTimeMillis() + 2000
        // The comparison is exact, so extra or reordered entries keep it waiting. After two
        // seconds assertEquals shows the difference.
        while (log.toList() != expected.toList() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(expected.toList(), log.toList())
    }

    @Test
    fun effectQueueRunsOneAtATimeHighestPriorityFirstAndClears() {
        val queue = OptimusTaskManager("gift")
        val first = Effect("first", TaskPriority.DEFAULT)
        queue.addTask(true, first)
        awaitLog("first do")

        // While the first plays, a low and then a high one wait; the high one goes next.
        val low = Effect("low", TaskPriority.LOW)
        val high = Effect("high", TaskPriority.HIGH)
        queue.addTask(true, low)
        queue.addTask(true, high)
        // Low and high are both waiting. The sleep and the repeated check confirm that neither
        // starts while first is held.
        Thread.sleep(50)
        awaitLog("first do")

        // Releasing first lets high run before low, although low was added first.
        first.unLockBlock()
        awaitLog("first do", "first finish", "high do")
        high.unLockBlock()
        awaitLog("first do", "first finish", "high do", "high finish", "low do")

        // Clearing drops what waits and ends what plays.
        queue.addTask(true, Effect("dropped", TaskPriority.HIGH))
        // "dropped" never appears in the expected log. Clearing discards it and finishes low,
        // which was running.
        queue.clearAllTask()
        awaitLog("first do", "first finish", "high do", "high finish", "low do", "low finish")

        // A task added with action = false does not hold the queue.
        queue.addTask(false, Effect("free", TaskPriority.DEFAULT))
        queue.addTask(false, Effect("next", TaskPriority.DEFAULT))
        awaitLog("first do", "first finish", "high do", "high finish", "low do", "low finish",
            "free do", "free finish", "next do", "next finish")
    }

    @RegisterEventBus
    class EventPage : BaseFrameFragment<ViewBinding, EmptyViewModel>() {
        val received = mutableListOf<String>()
        /**
         * The test never uses the view model, so any access would throw and fail it.
         */
        override val mViewModel: EmptyViewModel get() = throw UnsupportedOperationException()
        /**
         * ViewBinding has a single method, so this lambda returns a bare FrameLayout as the root.
         */
        override fun createVB() = ViewBinding { FrameLayout(requireContext()) }
        override fun ViewBinding.initView() {}
        override fun initObserve() {}
        override fun initRequestData() {}

        @Subscribe
        fun onEvent(event: String) {
            received += event
        }
    }

    @Test
    fun pageMarkedRegisterEventBusGetsEventsWhileItLives() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val page = EventPage()
        // commitNow runs the fragment's creation synchronously, so registration is in place before
        // sendEvent.
        activity.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        sendEvent("enter room")
        // The list is checked right after sending, so delivery must happen on the sending thread.
        assertEquals(listOf("enter room"), page.received)

        activity.destroy()
        assertFalse(EventBus.getDefault().isRegistered(page))
    }

    /**
     * Overrides every step except initObserve, so only three entries are expected, in the order
     * the base class calls them.
     */
    class StepPage : BaseFrameFragment<ViewBinding, EmptyViewModel>() {
        val steps = mutableListOf<String>()
        override val mViewModel: EmptyViewModel get() = throw UnsupportedOperationException()
        override fun createVB() = ViewBinding { FrameLayout(requireContext()) }
        override fun ViewBinding.initView() { steps += "view" }
        override fun initListener() { steps += "listener" }
        override fun initRequestData() { steps += "data" }
    }

    @Test
    fun pageRunsItsStepsInOrderAndMaySkipOne() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val page = StepPage()
        activity.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        assertEquals(listOf("view", "listener", "data"), page.steps)
    }
}
