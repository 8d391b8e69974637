package dao

/** The first commit's name for the guest-mode flag's provider (the one DaoProvider of app.dao). */
typealias DaoProvider = app.dao.DaoProvider
