package app.coroutine2
