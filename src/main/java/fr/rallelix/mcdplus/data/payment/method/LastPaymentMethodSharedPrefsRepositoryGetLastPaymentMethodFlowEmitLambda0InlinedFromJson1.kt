package fr.rallelix.mcdplus.data.payment.method
