/*
 * Marker interface with no members; IPublishSubject uses it to bound its type parameter.
 */
package com.kf.universal.pay.onecar.manager

interface IManagerIntent
