/*
 * Base fragment that inflates a layout, then injects itself through the application component and
 * binds ButterKnife views. It lazily supplies a LinksResourceProvider: when its links are null, it
 * restores them from JSON saved in shared preferences. Several accessors expose the same
 * application, component, nav controller and factory under different names. Their JvmName
 * annotations keep the generated Java getters from clashing with the explicit functions.
 */
package com.synozo.dep.digitalengagementplatform

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import butterknife.ButterKnife
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.synozo.dep.digitalengagementplatform.baseResource.LinksResourceProvider
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity
import com.synozo.dep.digitalengagementplatform.injection.DepApplicationComponent
import com.synozo.dep.digitalengagementplatform.network.Links
import java.io.IOException
import java.util.HashMap

abstract class DepFragment : Fragment() {

    /**
     * Stays null unless a subclass calls setLinksResourceProvider.
     */
    private var resourceProvider: LinksResourceProvider? = null
    private var cache: HashMap<*, *>? = null

    protected lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onDestroyView() {
        super.onDestroyView()
        clearCaches()
    }

    /**
     * Resolves the NavController from this fragment's own view, so it is meaningful only between
     * view creation and onDestroyView.
     */
    protected fun findNavController(): NavController? = try {
        Navigation.findNavController(requireView())
    } catch (e: IllegalArgumentException) {
        null
    }

    @MainThread
    protected fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        @LayoutRes resourceId: Int
    ): View {
        val view = inflater.inflate(resourceId, container, false)
        // viewModelFactory is lateinit and is never assigned in this class, so reading it before
        // it has been set throws UninitializedPropertyAccessException. app requires an attached
        // activity, because a null application cannot be cast to DepApplication.
        app.depApplicationComponent!!.inject(this)
        // Runs after injection, binding the views of the layout just inflated.
        ButterKnife.bind(this, view)
        return view
    }

    fun getLinksResourceProvider(): LinksResourceProvider {
        // A provider created here is not stored. Each call made before setLinksResourceProvider
        // builds a new one and repeats the recovery from preferences.
        val resProv = resourceProvider ?: createLinksResourceProvider()
        if (resProv.links == null) {
            recoverLinks(resProv)
        }
        return resProv
    }

    protected fun setLinksResourceProvider(linksResourceProvider: LinksResourceProvider) {
        this.resourceProvider = linksResourceProvider
    }

    /** The same provider as getLinksResourceProvider(), for subclasses that read it as a property. */
    val linksResourceProvider: LinksResourceProvider
        /**
         * The property getter would otherwise compile to the same JVM signature as
         * getLinksResourceProvider(). navControllerOf, componentOf and viewModelFactoryOf avoid
         * the same clash below.
         */
        @JvmName("linksResourceProviderProperty") get() = getLinksResourceProvider()

    protected fun getCompatActivity(): DepAppCompatActivity? =
        if (activity is DepAppCompatActivity) activity as DepAppCompatActivity else null

    /**
     * Called from onDestroyView. Subclasses that override it to drop their own state should call
     * super so the shared cache is still cleared.
     */
    @MainThread
    open fun clearCaches() {
        cache?.clear()
    }

    private fun createLinksResourceProvider() = LinksResourceProvider()

    protected val component: DepApplicationComponent
        get() = app.depApplicationComponent

    protected val app: DepApplication
        @JvmName("depApplication") get() = activity?.application as DepApplication

    protected fun getApp(): DepApplication = app

    protected val application: DepApplication
        get() = app

    protected val navController: NavController?
        get() = findNavController()

    // The same members under the names some subclasses call them by.
    @JvmName("navControllerOf")
    protected fun getNavController(): NavController? = navController

    @JvmName("componentOf")
    protected fun getComponent(): DepApplicationComponent = component

    protected fun injector(): DepApplicationComponent = component

    protected val applicationComponent: DepApplicationComponent
        get() = component

    @JvmName("viewModelFactoryOf")
    protected fun getViewModelFactory(): ViewModelProvider.Factory = viewModelFactory

    protected val appCompatActivity: DepAppCompatActivity?
        get() = getCompatActivity()

    //Recover the links from storage and inject them back into the linksResourceProvider
    private fun recoverLinks(linksResourceProvider: LinksResourceProvider) {
        // Falls back to an empty string when there is no activity or no saved value.
        val encodedLinks = (activity?.getSharedPreferences("DEP_APPLICATION", Context.MODE_PRIVATE))?.getString("DEP_LINKS", "") ?: ""
        // Jackson signals empty or malformed JSON with IOException subclasses, so any unreadable
        // stored value leaves links null instead of crashing.
        val links = try { jacksonObjectMapper().readValue<Links>(encodedLinks) } catch (e: IOException) { null }
        linksResourceProvider.setLinks(activity, links)
    }

}
