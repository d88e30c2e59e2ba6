package actions

typealias ImeActionCallback = submit.SubmitAction
