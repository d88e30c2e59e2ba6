package app.location

/** The in-app review manager; the app asks for no review flow yet. */
class InAppReviewManager
