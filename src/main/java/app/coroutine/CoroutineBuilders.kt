// 以下实现直接使用了 kotlinx.coroutines 的内部协程类
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.LazyStandaloneCoroutine
import kotlinx.coroutines.StandaloneCoroutine
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.intrinsics.startCoroutineCancellable
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn
import kotlinx.coroutines.newCoroutineContext

/**
 * @receiver: CoroutineScope 协程作用域
 * @param: context CoroutineContext 协程上下文（默认为空上下文）
 * @param: start CoroutineStart 协程启动模式（默认直接执行）
 * @param: block 协程内执行的代码块
 * @return: Job 协程 Job（用于管理协程取消/完成回调）
 */
internal fun CoroutineScope.launch2(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job {
    // Merges the scope's context with the given context, so any element in context overrides the
    // scope's.
    val newContext = newCoroutineContext(context)
    // A lazy start mode gets a coroutine that keeps block and runs it only when started or joined;
    // any other mode creates the coroutine already active.
    val coroutine = if (start.isLazy) LazyStandaloneCoroutine(newContext, block) else StandaloneCoroutine(newContext, true)
    // Passing the coroutine as receiver makes it the CoroutineScope that block sees, so coroutines
    // launched inside block become its children.
    coroutine.start(start, coroutine, block)
    return coroutine
}

internal suspend fun <T> runWithContext(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
): T = suspendCoroutineUninterceptedOrReturn { uCont ->
    // 1. 获取当前协程上下文
    val oldContext = uCont.context

    // 2. 合并新旧上下文（新context优先，继承旧context的剩余配置）
    val newContext = oldContext + context

    // 3. 检查协程是否已被取消（已取消则直接抛出异常）
    newContext.ensureActive()

    // 4. 核心逻辑：根据上下文变化方式执行不同分支
    if (newContext === oldContext) {
        // 分支1：上下文无变化，直接在当前协程中执行
        val coroutine = ScopeCoroutine(newContext, uCont)
        // Same context: block runs at once on the caller's thread inside a scope coroutine, and
        // either its result or the suspension marker goes straight back to the suspending caller.
        coroutine.startUndispatchedOrReturn(coroutine, block)
    } else if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
        // 分支2：调度器相同，不切换线程，仅切换线程上下文后执行
        val coroutine = UndispatchedCoroutine(newContext, uCont)
        // Same interceptor but other elements: the new context's thread-local elements are
        // installed on this thread before block starts, and the finally restores the saved state
        // even if block throws or suspends.
        val oldState = updateThreadContext(newContext, null)
        try {
            coroutine.startUndispatchedOrReturn(coroutine, block)
        } finally {
            restoreThreadContext(newContext, oldState)
        }
    } else {
        // 分支3：调度器不同，调度到新的调度器上执行并等待结果
        val coroutine = DispatchedCoroutine(newContext, uCont)
        // Different interceptor: block is dispatched through the new interceptor, and it can be
        // cancelled before it starts.
        block.startCoroutineCancellable(coroutine, coroutine)
        // Returns block's value if it has already finished, otherwise the suspension marker; uCont
        // is then resumed when the dispatched block completes.
        coroutine.getResult()
    }
}
