package app.bindings

/** The view model's scan and import actions (scanWithGemini, scanWithLocalOcr, confirmImport) by kind. */
typealias ViewModelBinding = b4.FocusDispatch
