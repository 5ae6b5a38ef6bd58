package kotlinx.coroutines.selects

import kotlin.PublishedApi

@PublishedApi
internal open class UnbiasedSelectImplementation<R> protected constructor() : SelectImplementation<R>(null) {
    override fun b(clause: SelectClause0, block: suspend () -> R) {
        // Clauses are only collected here; nothing is passed on until J() runs.
        h.add(ClauseData(
            clause.d(),
            clause.a(),
            clause.c(),
            SelectKt.i(),
            block,
            clause.b()
        ))
    }

    override fun <Q> k(clause: SelectClause1<Q>, block: suspend (Q) -> R) {
        h.add(ClauseData(
            clause.d(),
            clause.a(),
            clause.c(),
            null,
            block,
            clause.b()
        ))
    }

    /**
     * J() has to run before the base call, so every clause gathered by b and k is shuffled and
     * passed to D before the base w() runs; h is always empty afterwards.
     */
    override suspend fun w(): R {
        J()
        return super.w()
    }

    /**
     * All the clauses are collected in this list. Afterwards, at the end of the builder,
     * they are shuffled and then registered, so that no clause is preferred by the `select`.
     */
    @JvmField
    var h: MutableList<ClauseData> = mutableListOf()

    /**
     * The finally block empties h even when D throws, so a failed call never leaves clauses behind
     * for a later one.
     */
    fun J() = try {
        // Randomize the clauses,
        // so as not to give a specific priority to any of the clauses.
        h.shuffle()
        // Register in the order corresponding to the clauses' order.
        for (clause in h) {
            D(clause)
        }
    } finally {
        // Cleanup the clauses.
        h.clear()
    }
}
