/*
 * Holds one focus state in k, starting Inactive, read by f0 and g0 and replaced by j0. B runs h0,
 * which collects properties through d0 inside b0_2.a and calls focusOwner.m(true) when an Active
 * or Captured node's properties return false from h(). B then passes the node to T.b_2.b only if
 * the state differs afterwards. d0 and i0 scan the same chain: the nodes after A() in this layout
 * node, then those of each o0() parent, matching L() flags against a mask.
 */
package androidx.compose.ui.focus

import k0.C_2
import k0.O_2
import k0.X_2
import k0.a0_2
import k0.b0_2

class FocusTargetModifierNode : Q.g_2.c_2(), a0_2, j0.h_2 {

    private var k: T.i_2 = T.i_2.Inactive

    override fun B() {
        // Read before h0 so that a change made during h0 can be detected.
        val previousState = f0()
        h0()
        if (previousState != f0()) {
            T.b_2.b(this)
        }
    }

    override fun S() {
        when (f0()) {
            T.i_2.Active, T.i_2.Captured -> k0.i_2.i(this).focusOwner.m(true)
            T.i_2.ActiveParent -> {
                // ActiveParent runs the same cleanup as Inactive and also resets k, while Active
                // and Captured go through the focus owner instead.
                i0()
                k = T.i_2.Inactive
            }
            T.i_2.Inactive -> i0()
        }
    }

    /**
     * Collects the focus properties of the ancestor nodes, stopping at the nearest ancestor
     * focus target.
     */
    fun d0(): f_2 {
        val properties = g_2()
        val mask = X_2.a(2048) or X_2.a(1024)
        check(A().P())
        var node: Q.g_2.c_2? = A().N()
        var layoutNode: C_2? = k0.i_2.h(this)
        while (layoutNode != null) {
            // Layout nodes whose H() flags share no bit with the mask are skipped without visiting
            // their nodes.
            if ((layoutNode.l0().l().H() and mask) != 0) {
                while (node != null) {
                    if ((node.L() and mask) != 0) {
                        // The first node carrying bit 1024 ends the scan: properties gathered from
                        // nearer nodes are returned, and its own are not applied.
                        if ((X_2.a(1024) and node.L()) != 0) {
                            return properties
                        }
                        check(node is T.f_2)
                        node.E(properties)
                    }
                    node = node.N()
                }
            }
            layoutNode = layoutNode.o0()
            node = layoutNode?.l0()?.o()
        }
        return properties
    }

    fun e0(): i0.c_2? = a(i0.d_2.a()) as i0.c_2?

    fun f0(): T.h_2 = k

    fun g0(): T.i_2 = k

    /** Re-reads the focus properties while observing them and clears focus if they reject it. */
    fun h0() {
        when (f0()) {
            T.i_2.Active, T.i_2.Captured -> {
                lateinit var focusProperties: f_2
                b0_2.a(this) { focusProperties = d0() }
                if (!focusProperties.h()) {
                    k0.i_2.i(this).focusOwner.m(true)
                }
            }
            T.i_2.ActiveParent, T.i_2.Inactive -> {}
        }
    }

    /**
     * Hands every ancestor node of kind 4096 that is not itself a focus target to the focus
     * owner.
     */
    fun i0() {
        val mask = X_2.a(4096) or X_2.a(1024)
        check(A().P())
        var node: Q.g_2.c_2? = A().N()
        var layoutNode: C_2? = k0.i_2.h(this)
        while (layoutNode != null) {
            if ((layoutNode.l0().l().H() and mask) != 0) {
                while (node != null) {
                    // Unlike d0, nodes with bit 1024 are skipped here rather than ending the scan.
                    if ((node.L() and mask) != 0 && (X_2.a(1024) and node.L()) == 0) {
                        check(node is T.a_2)
                        k0.i_2.i(this).focusOwner.l(node)
                    }
                    node = node.N()
                }
            }
            layoutNode = layoutNode.o0()
            node = layoutNode?.l0()?.o()
        }
    }

    fun j0(k: T.i_2) {
        this.k = k
    }

    object FocusTargetModifierElement : O_2<FocusTargetModifierNode>() {

        override fun c(node: FocusTargetModifierNode): FocusTargetModifierNode = node

        override fun equals(other: Any?): Boolean = other === this

        override fun a(): FocusTargetModifierNode = FocusTargetModifierNode()

        override fun hashCode(): Int = 1739042953
    }
}
