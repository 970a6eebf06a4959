/*
 * Empty model class with no fields, getters or behaviour.
 */
package fast.livecricketscores.hdstream.sports.model;

public class BowlerDataModel {
}
