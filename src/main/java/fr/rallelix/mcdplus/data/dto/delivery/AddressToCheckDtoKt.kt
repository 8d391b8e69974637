package fr.rallelix.mcdplus.data.dto.delivery
