package com.orderlist.data.selsavel.repository

/**
 * Adapter: the data source of the required marketing operations that app.marketing.consent.SelsaVelRepository
 * takes, under the name it gives. No file holds it; the loader of those operations in the build is
 * marketing.MarketingSource (RequiredMarketingOperations), so the name stands for it.
 */
typealias SelsaVelRepository = marketing.MarketingSource
