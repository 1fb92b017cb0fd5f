package app.repository;

/** The type the view models hold; callers cast it to the repository class. */
public interface CdnRepository {
}
