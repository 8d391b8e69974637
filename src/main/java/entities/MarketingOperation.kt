package entities

/** The marketing operation under the name that MarketingOperationDto imports: see marketing.MarketingOperation. */
typealias MarketingOperation = marketing.MarketingOperation
