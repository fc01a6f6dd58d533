package com.rentenix.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.rentenix.model.BarcodeDetectionState
import androidx.navigation.NavDirections

/**
 * Classe de base pour des fragments utilisant le data binding
 *
 * Fournit :
 * - La gestion du binding avec le cycle de vie de la vue
 * - Le traitement des états de détection de code-barres
 *
 * Les fragments dérivés peuvent surcharger onBarcodeDetected pour traiter les codes-barres détectés.
 *
 * @param T Type du ViewBinding associé au fragment
 * @param layoutId Identifiant de la ressource de mise en page
 */
abstract class BaseFragment<T : ViewDataBinding>(layoutId: Int) : Fragment(layoutId) {

    /**
     * Implémentation de l'interface d'écoute pour les états de détection
     */
    private inner class BarcodeStateObserver : (BarcodeDetectionState) -> Unit {
        override fun invoke(state: BarcodeDetectionState) {
            when (state) {
                is BarcodeDetectionState.Detected -> {
                    // A null or empty detection is ignored; only Error reaches onBarcodeDetected
                    // with null.
                    state.barcodeOrIngredient?.also {
                        if (it.isNotEmpty()) {
                            onBarcodeDetected(it)
                        }
                    }
                }
                is BarcodeDetectionState.Error -> onBarcodeDetected(null)
                is BarcodeDetectionState.Idle -> { /* rien */ }
            }
        }
    }

    // Binding optionnel qui sera initialisé dans onViewCreated et nettoyé dans onDestroyView
    private var _binding: T? = null

    // Observateur des états de détection de ce fragment
    private val stateCallback = BarcodeStateObserver()

    /**
     * Nettoyage du binding lors de la destruction de la vue
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after the view is destroyed, so requireBinding throws until the next
        // onViewCreated.
        _binding = null
    }

    /**
     * Initialisation du binding lorsque la vue est créée
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<Fragment>.onViewCreated(view, savedInstanceState)
        // Throws if the view was not inflated from a data-binding layout.
        _binding = DataBindingUtil.bind<T>(view)!!
    }

    /**
     * Navigation sécurisée qui vérifie la destination actuelle avant d'exécuter
     *
     * @param currentDestinationId L'identifiant de la destination actuelle
     * @param directions L'action de navigation à exécuter
     */
    protected fun navigateIfCurrent(currentDestinationId: Int, directions: NavDirections) {
        // Navigates only while still on the expected destination, so a late or repeated call made
        // after leaving that screen does nothing.
        findNavController().currentDestination?.let { currentDest ->
            if (currentDestinationId == currentDest.id) {
                findNavController().navigate(directions)
            }
        }
    }

    /**
     * Accès au binding, qui doit être initialisé
     *
     * @return Le ViewDataBinding ; lève une exception s'il n'est pas initialisé
     */
    protected fun requireBinding(): T {
        // Valid only between onViewCreated and onDestroyView.
        return _binding!!
    }

    /**
     * Déclaration de l'observateur d'état, exposé aux sous-classes
     */
    protected fun getStateCallback(): (BarcodeDetectionState) -> Unit {
        // Always the same instance, so the same reference can be used to register and remove it.
        return stateCallback
    }

    /**
     * Traitement du barcode détecté
     * Les classes dérivées peuvent surcharger cette méthode
     *
     * @param barcodeOrIngredient La chaîne du code-barres/ingrédient détecté, ou null en cas d'erreur
     */
    protected open fun onBarcodeDetected(barcodeOrIngredient: String?) {
        // Implémentation par défaut vide
    }

    /**
     * Nullable variant for callers that may run outside the view's lifetime.
     */
    protected val binding: T?
        get() = _binding

    /**
     * The detection observer for the scanners, which report states as Any.
     */
    protected val scanListener: (Any) -> Unit = { if (it is BarcodeDetectionState) stateCallback(it) }
}
