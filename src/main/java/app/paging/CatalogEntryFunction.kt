package app.paging
