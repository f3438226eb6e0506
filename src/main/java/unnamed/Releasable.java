package unnamed;

/**
 * Something that holds a resource; the app implements it and hands it to ProductUtils.releaseResource.
 */
public interface Releasable{
 void release();
}
