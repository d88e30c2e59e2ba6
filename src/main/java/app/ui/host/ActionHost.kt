package app.ui.host

import app.ui.options.ActionOptions

/** Something that runs an action for a target (LocationSettingsAction's other kind hands on to one). */
interface ActionHost {
    fun perform(action: () -> Unit, target: ActionTarget, label: String, options: ActionOptions)
}

interface ActionTarget
