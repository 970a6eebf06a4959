/*
 * Empty model class; it declares no fields or methods at all.
 */
package fast.livecricketscores.hdstream.sports.model;

public class FallOfWicketModel {
}
