package app.gesture.ui

/** The name change's field type (app.account.validation.LoadedState's), the name its view model gives it: NameField. */
typealias FieldType = app.account.fields.NameField
