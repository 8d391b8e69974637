package appupdate
