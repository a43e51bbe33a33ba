// Seed data for runs and tests of the app, created through the stand-in backend's REST API
// with the master key. Does nothing when the ConfigApp class already has a row.
const fs = require('fs');
const path = require('path');

const PARSE = 'http://127.0.0.1:' + (process.env.PORT || 1337) + '/parse';
const JSON_URL = 'http://127.0.0.1:' + (process.env.PORT || 1337) + '/json/';
const HEADERS = {
    'X-Parse-Application-Id': 'aumApp',
    'X-Parse-Master-Key': process.env.MASTER_KEY || 'aumMasterKey',
};

async function call(pMethod, pPath, pBody, pContentType) {
    const response = await fetch(PARSE + pPath, {
        method: pMethod,
        headers: Object.assign({ 'Content-Type': pContentType || 'application/json' }, HEADERS),
        body: pBody === undefined ? undefined : (pContentType ? pBody : JSON.stringify(pBody)),
    });
    const result = await response.json();
    if (!response.ok) {
        throw new Error(pMethod + ' ' + pPath + ': ' + response.status + ' ' + JSON.stringify(result));
    }
    return result;
}

function create(pClass, pRow) {
    return call('POST', '/classes/' + pClass, pRow);
}

async function main() {
    const existing = await call('GET', '/classes/ConfigApp?limit=1');
    if (existing.results.length > 0) {
        console.log('seed: already done');
        return;
    }

    const features = [
        ['LYRICS', 'Lyrics', 1, false, true],
        ['TOUR', 'Tour', 2, false, true],
        ['EXCLU', 'Exclusive', 3, true, true],
        ['NEWS', 'News', 4, false, true],
        ['MEDIA', 'Media', 5, false, true],
        ['SHOP', 'Shop', 6, false, true],
        ['CONTEST', 'Contest', 7, false, false],
        ['PHOTOLAB', 'Photolab', 8, false, true],
        ['TIMELINE', 'Timeline', 9, false, true],
    ];
    for (const [featureid, name, order, fanZone, shown] of features) {
        await create('Feature', { featureid, name, order, fanZone, shown });
    }

    await create('Lyric', { title: 'First Song', content: 'First line of the first song\nSecond line of the first song' });
    await create('Lyric', { title: 'Second Song', content: 'First line of the second song\nSecond line of the second song' });
    await create('Lyric', { title: 'Third Song', content: 'First line of the third song\nSecond line of the third song' });

    const image = await call('POST', '/files/exclu.png', fs.readFileSync(path.join(__dirname, 'json/background.png')), 'image/png');
    await create('Exclu', { typeExclu: 'AUDIO', title: 'Demo track', order: 1, description: 'An unreleased track.',
        urlAudio: JSON_URL + 'stream.html' });
    await create('Exclu', { typeExclu: 'VIDEO', title: 'Studio video', order: 2, description: 'A video from the studio.',
        url: JSON_URL + 'video.html' });
    await create('Exclu', { typeExclu: 'IMAGE', title: 'Backstage photo', order: 3, description: 'A photo from backstage.',
        image: { __type: 'File', name: image.name, url: image.url } });

    for (const colour of ['red', 'blue']) {
        const filtre = await call('POST', '/files/filtre-' + colour + '.png',
            fs.readFileSync(path.join(__dirname, 'json/filtre-' + colour + '.png')), 'image/png');
        await create('Filtre', { image: { __type: 'File', name: filtre.name, url: filtre.url } });
    }

    await create('Concert', { name: 'Spring concert', date: { __type: 'Date', iso: '2026-04-18T20:00:00.000Z' },
        aboutDate: 'Saturday 18 April 2026, 8 pm', adress: '8 boulevard de Rochechouart, Paris', city: 'Paris',
        price: '25 EUR', urlImage: JSON_URL + 'background.png', urlTicket: JSON_URL + 'tickets.html' });
    await create('Concert', { name: 'Summer concert', date: { __type: 'Date', iso: '2026-07-04T21:00:00.000Z' },
        aboutDate: 'Saturday 4 July 2026, 9 pm', adress: '3 boulevard de Stalingrad, Villeurbanne', city: 'Lyon',
        price: '20 EUR', urlImage: JSON_URL + 'background.png', urlTicket: JSON_URL + 'tickets.html' });

    await create('Statistique', { nbUsers: 2, nbPremium: 0 });

    await call('POST', '/users', { username: 'fan@aum.test', email: 'fan@aum.test', password: 'fanpass',
        accountManager: false, accountPremium: 'false' });
    await call('POST', '/users', { username: 'manager@aum.test', email: 'manager@aum.test', password: 'managerpass',
        accountManager: true });

    await create('ConfigApp', {
        couleurApp: '#3f51b5',
        couleurFeatures: '#ff9800',
        urlBackgroundImg: JSON_URL + 'background.png',
        urlImageTour: JSON_URL + 'background.png',
        urlTicket: JSON_URL + 'tickets.html',
        urlFacebook: JSON_URL + 'facebook.html',
        urlTwitter: JSON_URL + 'twitter.html',
        urlVideo: JSON_URL + 'video.html',
        urlInstagram: JSON_URL + 'instagram.html',
        urlStream: JSON_URL + 'stream.html',
        urlShop: JSON_URL + 'shop.html',
        urlContest: JSON_URL + 'contest.html',
        crowdfundingUrl: JSON_URL + 'crowdfunding.html',
        urlWebsite: JSON_URL + 'website.html',
        emailNewsletter: JSON_URL + 'newsletter.html',
        freeFanZone: false,
        proManager: false,
        btnCenterBlack: false,
    });
    console.log('seed: done');
}

main().catch((e) => {
    console.error(e.message);
    process.exit(1);
});
