package app.listing

/**
 * Adapter: the reorder's mapper under the name app.coroutine.FlowOperator's kind 4 casts its second value to; its
 * one creator (app.reorder.RestaurantItemsLambda) hands it the app.reorder.ReorderMapper, which the collector it
 * starts (app.customtab.Collector kind 3) reads back as a ReorderMapper.
 */
typealias ListMapper = app.reorder.ReorderMapper
