/*
 * Adapts NewsRepository's mapper to ResponseMapper: map casts the source to a List and returns
 * what mapFromRemote makes of it. Both selector values take the same path, and a source that is
 * not a List throws ClassCastException.
 */
package app.news;

import data.loyalty.model.ResponseMapper;

import java.util.List;

public final class NewsListMapper implements ResponseMapper {
    public final int owningClass;
    public final NewsRepository mapper;

    public NewsListMapper(NewsRepository newsRepository, int i) {
        this.owningClass = i;
        this.mapper = newsRepository;
    }

    @Override // data.loyalty.model.ResponseMapper
    public final Object map(Object source) {
        int i = this.owningClass;
        List it = (List) source;
        switch (i) {
            case 0:
                NewsRepository newsRepository = this.mapper;
                return newsRepository.mapper.mapFromRemote(it);
            default:
                NewsRepository newsRepository2 = this.mapper;
                return newsRepository2.mapper.mapFromRemote(it);
        }
    }
}
